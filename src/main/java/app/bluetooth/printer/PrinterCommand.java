/*
 * Each method returns a fresh array holding one complete command, ready to be written to the
 * printer as it is.
 */
package app.bluetooth.printer;

/**
 * ESC/POS command bytes for a thermal receipt printer.
 */
public class PrinterCommand {

    /** ESC @: resets the printer to its power-on settings. */
    public static byte[] POS_Set_PrtInit() {
        return new byte[]{0x1B, 0x40};
    }

    /** ESC J n: prints the buffer and feeds the paper n dots. */
    public static byte[] POS_Set_PrtAndFeedPaper(int feed) {
        // Only the low 8 bits of feed are sent, so 0 to 255 dots work and 256 becomes 0.
        return new byte[]{0x1B, 0x4A, (byte) feed};
    }

    /** GS V 66 n: feeds n dots past the cutter, then cuts the paper (partial cut). */
    public static byte[] POS_Set_Cut(int feed) {
        // The same low-byte cut applies to feed here.
        return new byte[]{0x1D, 0x56, 0x42, (byte) feed};
    }
}
