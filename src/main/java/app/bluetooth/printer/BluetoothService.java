/*
 * Keeps one SPP link to a printer. connect() starts a ConnectThread that opens the RFCOMM socket;
 * on success that thread hands the socket to a ConnectedThread, which reads replies until the
 * socket closes. The state field and both thread references are shared between the caller's thread
 * and these workers, and they change only while the service's lock is held. Callers follow
 * progress through handler messages rather than return values. stop() cancels both threads and
 * returns to STATE_NONE.
 */
package app.bluetooth.printer;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Serial-port (SPP) connection to a Bluetooth printer. Reports to the handler with the codes
 * PrinterHandler reads: 1 = state change (new state in arg1), 2 = bytes read, 3 = bytes written,
 * 4 = connected device (DEVICE_NAME, DEVICE_MAC_ADDRESS) and 7 = connection failed.
 */
@SuppressLint("MissingPermission")
public class BluetoothService {

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    /**
     * The standard Serial Port Profile UUID that serial printers offer.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Handler handler;
    private int state = STATE_NONE;
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;

    public BluetoothService(Context context, Handler handler) {
        this.handler = handler;
    }

    public synchronized int getState() {
        return state;
    }

    private synchronized void setState(int newState) {
        state = newState;
        // Code 1 carries the new state in arg1, and arg2 is fixed at -1.
        handler.obtainMessage(1, newState, -1).sendToTarget();
    }

    /** Drops any current connection and connects to the device on a background thread. */
    public synchronized void connect(BluetoothDevice device) {
        // A null device goes straight to the failure path, sending message 7 and setting
        // STATE_NONE without starting a thread.
        if (device == null) {
            connectionFailed();
            return;
        }
        // A pending attempt is cancelled only while connecting, and an open link is closed next,
        // so at most one attempt or link is live.
        if (state == STATE_CONNECTING && connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
        connectThread = new ConnectThread(device);
        connectThread.start();
        // The thread's later state messages cannot go out before this one, because setState and
        // connected() both need the lock this method holds.
        setState(STATE_CONNECTING);
    }

    /**
     * ConnectThread calls this on its own thread once the socket is open. The link thread starts
     * before any message, so writes work as soon as the handler sees STATE_CONNECTED.
     */
    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
        connectThread = null;
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();

        // Message 4 is sent before the state change, so the handler gets the device's name and
        // address first.
        Message msg = handler.obtainMessage(4);
        Bundle bundle = new Bundle();
        bundle.putString("DEVICE_NAME", device.getName());
        bundle.putString("DEVICE_MAC_ADDRESS", device.getAddress());
        msg.setData(bundle);
        handler.sendMessage(msg);
        setState(STATE_CONNECTED);
    }

    public synchronized void stop() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
        // STATE_NONE is reported even when nothing was open.
        setState(STATE_NONE);
    }

    /** Writes to the printer when connected; otherwise the bytes are dropped. */
    public void write(byte[] out) {
        // The link is picked under the lock but written to outside it, so a slow write does not
        // block getState, connect or stop.
        ConnectedThread r;
        synchronized (this) {
            // When output is null or the state is anything other than connected, nothing is sent
            // and no message follows.
            if (state != STATE_CONNECTED || out == null) return;
            r = connectedThread;
        }
        r.write(out);
    }

    private void connectionFailed() {
        // Message 7 goes out before the state drops to 0.
        handler.obtainMessage(7).sendToTarget();
        setState(STATE_NONE);
    }

    /**
     * Opens the socket off the caller's thread, because connecting blocks until the printer
     * answers or the attempt fails.
     */
    private class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private BluetoothSocket socket;

        ConnectThread(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // A running scan slows the connect, so discovery is stopped first; when there is no
            // adapter, this step is skipped.
            if (adapter != null) adapter.cancelDiscovery();
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                // connect() blocks until it succeeds. Refusal, timeout, or cancel() closing the
                // socket from another thread all end in this catch, so a cancelled attempt also
                // reports message 7.
                socket.connect();
            } catch (IOException e) {
                cancel();
                connectionFailed();
                return;
            }
            synchronized (BluetoothService.this) {
                connectThread = null;
            }
            connected(socket, device);
        }

        void cancel() {
            try {
                // The socket is null if creating it failed, and then the close is skipped.
                if (socket != null) socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Owns the open socket. run() reads printer replies until the socket closes, while write()
     * runs on whichever thread called BluetoothService.write.
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private final InputStream in;
        private final OutputStream out;

        ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException ignored) {
            }
            in = tmpIn;
            out = tmpOut;
            // As a daemon thread, it does not keep the process's JVM from exiting while read()
            // blocks.
            setDaemon(true);
        }

        @Override
        public void run() {
            byte[] buffer = new byte[256];
            while (true) {
                try {
                    // read() blocks until bytes arrive. A return of -1 means the printer closed
                    // the stream, and it is handled like a read error.
                    int bytes = in.read(buffer);
                    if (bytes < 0) throw new IOException("closed");
                    // The buffer is reused by the next read, so the handler gets a copy. The copy
                    // is all 256 bytes, and only the first arg1 of them are data.
                    handler.obtainMessage(2, bytes, -1, buffer.clone()).sendToTarget();
                } catch (IOException e) {
                    synchronized (BluetoothService.this) {
                        // A thread that stop() or connect() has already replaced exits quietly, so
                        // closing an old socket does not reset the state of a newer link.
                        if (connectedThread != this) return;
                        connectedThread = null;
                    }
                    setState(STATE_NONE);
                    return;
                }
            }
        }

        void write(byte[] buffer) {
            try {
                out.write(buffer);
                out.flush();
                // Message 3 carries the written array itself, not a copy. A failed write sends no
                // message.
                handler.obtainMessage(3, -1, -1, buffer).sendToTarget();
            } catch (IOException ignored) {
            }
        }

        void cancel() {
            try {
                // Closing the socket makes the blocked read in run() throw, which ends that
                // thread.
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
