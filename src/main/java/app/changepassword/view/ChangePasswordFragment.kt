/*
 * Shows the change-password form, keeps its submit button in step with three password fields, and
 * hands submission to a presenter. onViewCreated builds the presenter before it wires the
 * listeners, so every click reaches an initialized presenter. Each edit in any field re-runs
 * updateSubmitState. A click calls the presenter, which reads the fields back through the getters
 * and isInputValid and, on success, calls showSuccessAndClose. Every field access looks the widget
 * up again through requireView, so these methods must only run while the fragment's view exists.
 */
package app.changepassword.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import app.resources.IdResources
import app.ui2.BaseFragment
import app.password.impl.PasswordChangerImpl
import app.changepassword.presenter.ChangePasswordPresenter
import app.changepassword.presenter.ChangePasswordPresenterImpl
import app.util.AppUtils
import com.google.android.material.textfield.TextInputLayout
import id.paket.paketfordriver.R

class ChangePasswordFragment : BaseFragment(), ChangePasswordView {

    /**
     * Set in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var presenter : ChangePasswordPresenter
    private val tag = "ChangePasswordView"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh presenter and model are made each time the view is created, before the listeners
        // that call into it are attached.
        presenter = ChangePasswordPresenterImpl(this, PasswordChangerImpl())
        setupListeners()
    }

    /**
     * Returns the ScrollView root found by id; the presenter passes it to the model unchanged.
     */
    fun getParentView(): View {
        return requireView().findViewById<ScrollView>(IdResources.parentView)
    }

    /**
     * Reads the text at call time with no trimming, so surrounding spaces are sent as typed.
     */
    fun getOldPassword(): String {
        return requireView().findViewById<EditText>(IdResources.edtOldPassword).text.toString()
    }

    fun getNewPassword(): String {
        return requireView().findViewById<EditText>(IdResources.edtNewPassword).text.toString()
    }

    fun showSuccessAndClose() {
        val intent = Intent()
        // The success text goes back under the EXTRA_MESSAGE key to whichever activity receives
        // this result.
        intent.putExtra("EXTRA_MESSAGE", parentActivity?.getString(R.string.change_password_success))
        // If parentActivity is null, no result is set and nothing finishes.
        parentActivity?.setResult(Activity.RESULT_OK, intent)
        parentActivity?.finish()
    }

    /**
     * Runs its checks in a fixed order: old filled, new filled, confirmation filled, then new
     * equal to confirmation. The first check that fails shows a snackbar, focuses its field and
     * returns false. Example: old "x", new "abc", confirm "abd" passes the three emptiness checks
     * and fails at the comparison, which focuses the confirmation field.
     */
    fun isInputValid(): Boolean {
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(IdResources.edtOldPassword).text)) {
            showError("Password lama harus di isi.")
            requireView().findViewById<EditText>(IdResources.edtOldPassword).requestFocus()
            return false
        } else {
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(IdResources.edtNewPassword).text)) {
                showError("Password baru harus di isi.")
                requireView().findViewById<EditText>(IdResources.edtNewPassword).requestFocus()
                return false
            } else {
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(IdResources.edtNewPasswordConfirmation).text)) {
                    showError("Konfirmasi password baru harus di isi")
                    requireView().findViewById<EditText>(IdResources.edtNewPasswordConfirmation).requestFocus()
                    return false
                } else {
                    // Compares exact text, so a difference in case or in trailing spaces counts as
                    // a mismatch.
                    if (requireView().findViewById<EditText>(IdResources.edtNewPassword).text.toString() !=
                            requireView().findViewById<EditText>(IdResources.edtNewPasswordConfirmation).text.toString()) {
                        showError("Konfirmasi password baru salah.")
                        requireView().findViewById<EditText>(IdResources.edtNewPasswordConfirmation).requestFocus()
                        return false
                    } else {
                        return true
                    }
                }
            }
        }
    }

    /**
     * Only the three password fields get watchers, so the button keeps the enabled state the
     * layout gives it until the first edit.
     */
    private fun setupListeners() {
        requireView().findViewById<Button>(IdResources.btnChangePassword).setOnClickListener { submitChangePassword() }
        bindTextWatcher(requireView().findViewById<EditText>(IdResources.edtOldPassword)) { e -> updateSubmitState(e) }
        bindTextWatcher(requireView().findViewById<EditText>(IdResources.edtNewPassword)) { e -> updateSubmitState(e) }
        bindTextWatcher(requireView().findViewById<EditText>(IdResources.edtNewPasswordConfirmation)) { e -> updateSubmitState(e) }
    }

    private fun bindTextWatcher(edt: EditText, update: (editable : Editable?) -> Unit) {
        // addTextChangedListener adds a watcher rather than replacing one, so binding the same
        // field twice would run update twice per change.
        edt.addTextChangedListener(TextWatcherAdapter(update))
    }

    private fun showError(msg: String) {
        // Every validation error appears as a snackbar on the ScrollView root, not on the
        // individual field.
        AppUtils.showInfoSnackbar(requireView().findViewById<ScrollView>(IdResources.parentView), msg)
    }

    /**
     * Enables the submit button only when all fields are filled and the new passwords match,
     * and shows a mismatch error on the confirmation field.
     */
    private fun updateSubmitState(editable: Editable?) {
        // The Editable itself is never read. It only gates the update, which always re-reads all
        // three fields, so it does not matter which field changed.
        editable?.let {
            // Example: old "x", new "abc", confirm "ab" disables the button; making confirm "abc"
            // enables it.
            requireView().findViewById<Button>(IdResources.btnChangePassword).isEnabled =
                requireView().findViewById<EditText>(IdResources.edtOldPassword).text.isNotEmpty() &&
                        requireView().findViewById<EditText>(IdResources.edtNewPassword).text.isNotEmpty() &&
                        requireView().findViewById<EditText>(IdResources.edtNewPasswordConfirmation).text.isNotEmpty() &&
                        requireView().findViewById<EditText>(IdResources.edtNewPassword).text.toString() ==
                        requireView().findViewById<EditText>(IdResources.edtNewPasswordConfirmation).text.toString()
            // The mismatch error is only recomputed when both new and confirmation are non-empty.
            // Clearing either field leaves the previous error state on the confirmation layout.
            if (requireView().findViewById<EditText>(IdResources.edtNewPassword).text.toString().isNotEmpty() &&
                requireView().findViewById<EditText>(IdResources.edtNewPasswordConfirmation).text.isNotEmpty()
            ) {
                AppUtils.logDebug(
                    "$tag",
                    "New password not empty"
                )
                AppUtils.logDebug(
                    "$tag",
                    "New password confirm not empty"
                )
                if (requireView().findViewById<EditText>(IdResources.edtNewPassword).text.toString() != requireView().findViewById<EditText>(IdResources.edtNewPasswordConfirmation).text.toString()) {
                    // Example: new "abc" with confirm "ab" marks the confirmation layout with an
                    // error.
                    requireView().findViewById<TextInputLayout>(IdResources.tilChangePasswordConfirm).isErrorEnabled =
                        true
                    requireView().findViewById<TextInputLayout>(IdResources.tilChangePasswordConfirm).error =
                        "Konfirmasi password tidak sama."
                } else {
                    // Both the flag and the message are cleared, so no stale error remains once
                    // the two fields match.
                    requireView().findViewById<TextInputLayout>(IdResources.tilChangePasswordConfirm).isErrorEnabled =
                        false
                    requireView().findViewById<TextInputLayout>(IdResources.tilChangePasswordConfirm).error = null
                    AppUtils.logLong(
                        'i',
                        "$tag", "Konfirmasi password sama"
                    )
                }
            }
        }
    }

    /**
     * Button clicks reach the presenter through here, and it validates again before sending any
     * request.
     */
    private fun submitChangePassword() {
        presenter.changePassword()
    }
}
