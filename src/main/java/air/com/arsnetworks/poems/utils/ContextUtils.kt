/*
 * Extension helpers that run UI and system actions from a Context, Activity, View or Intent:
 * toasts and snackbars, clipboard copy, share and view intents, activity launches with optional
 * task clearing, soft-keyboard control, compat resource lookup and an install-state check. The
 * helpers are independent except for three. openUrl falls back to toast, navigateActivity calls
 * clearStack, and the string-resource shareExternalText overload delegates to the text one.
 */
package air.com.arsnetworks.poems.utils

import air.com.arsnetworks.poems.R

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar

/**
 * Toast related methods
 */
fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, text, duration).show()

fun Context.toast(text: Int, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, text, duration).show()

/**
 * Snackbar related methods
 */

fun snackbar(
    view: View,
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    action: Pair<String, (View) -> Unit>? = null
): Snackbar {
    // When an action pair is given, it supplies the button label and a listener that receives the
    // clicked view; the snackbar is already showing when it is returned.
    val snack = Snackbar.make(view, text, duration)
    action?.let {
        val (txt, clickListener) = it
        snack.setAction(txt) { v -> clickListener(v) }
    }
    snack.show()
    return snack
}

fun snackbar(
    view: View,
    textId: Int,
    duration: Int = Snackbar.LENGTH_LONG,
    action: Pair<Int, (View) -> Unit>? = null
): Snackbar {
    // Same flow as the text overload, except that both the message and the action label are string
    // resource ids.
    val snack = Snackbar.make(view, textId, duration)
    action?.let {
        val (txt, clickListener) = it
        snack.setAction(txt) { v -> clickListener(v) }
    }
    snack.show()
    return snack
}

fun Context.snackbarRtl(
    view: View,
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    action: Pair<String, (View) -> Unit>? = null
): Snackbar {
    val snack = Snackbar.make(view, text, duration)
    val snackbarView = snack.view
    // The message TextView is found by the Material id snackbar_text and given the app font before
    // the snackbar is shown.
    snackbarView.findViewById<TextView>(R.id.snackbar_text)
        .typeface = ResourcesCompat.getFont(snack.context, R.font.iransans_medium)
    action?.let {
        val (txt, clickListener) = it
        snack.setAction(txt) { v -> clickListener(v) }
    }
    // Layout direction is forced to right-to-left whatever the device locale, so the message and
    // action button appear mirrored.
    ViewCompat.setLayoutDirection(snackbarView, ViewCompat.LAYOUT_DIRECTION_RTL)
    snack.show()
    return snack
}

fun Context.copyToClipboard(label: String, text: String, onCopy: (String) -> Unit = {}) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
    // onCopy runs only after the clip has been set, and it receives the same text that was copied.
    onCopy(text)
}

fun Context.shareExternalText(
    text: String,
    subject: String? = null,
    dialogTitle: String = ""
) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.type = "text/plain"
    // The subject extra is added only when a subject is given.
    subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
    intent.putExtra(Intent.EXTRA_TEXT, text)
    // Wrapping in a chooser makes the system show the app picker each time rather than going to a
    // default handler.
    startActivity(Intent.createChooser(intent, dialogTitle))
}

/**
 * The resolved resource string becomes the subject, not the chooser title.
 */
fun Context.shareExternalText(text: String, stringId: Int) =
    shareExternalText(text, getString(stringId))

fun Context.openUrl(url: String) {
    val uri = Uri.parse(url)
    val shareIntent = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(shareIntent)
    } catch (e: ActivityNotFoundException) {
        toast(R.string.a_problem_has_occurred)
        e.printStackTrace()
    }
}

fun Activity.navigateActivity(intent: Intent, clearStack: Boolean = false) {
    if (clearStack) intent.clearStack()
    startActivity(intent)
    // Called right after startActivity so that the fade replaces the default transition for this
    // launch.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

fun Intent.clearStack(): Intent {
    // Together these flags make the launched activity the root of a new task and finish every
    // activity already in that task.
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    return this
}

fun Intent.noHistory(): Intent {
    // The launched activity is dropped from the back stack once the user leaves it, and it does
    // not appear in recents.
    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    return this
}

fun View.showKeyboardForView() {
    // Focus is requested first so that the input method attaches to this view.
    requestFocus()
    // The as? cast turns a missing or unexpected service into a no-op.
    context.getSystemService(Context.INPUT_METHOD_SERVICE)
        ?.let { it as? InputMethodManager }
        ?.let { it.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
}

fun Activity.hideSoftKeyboard() {
    val view = currentFocus
    // Nothing happens when no view has focus, because the window token comes from the focused
    // view.
    view?.let {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE)
            ?.let { it as? InputMethodManager }
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.getColorCompat(color: Int) = ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(drawable: Int) = ContextCompat.getDrawable(this, drawable)

/**
 * A null name returns -1 without a lookup, while an unknown name gets 0 from getIdentifier, so
 * both values mean not found.
 */
fun Context.resIdByName(resIdName: String?, resType: String): Int {
    resIdName?.let {
        return resources.getIdentifier(it, resType, packageName)
    }
    return -1
}

fun Context.isFreshInstall(): Boolean {
    val pInfo: PackageInfo =
        packageManager.getPackageInfo(packageName, 0)
    // The two timestamps are equal only until the first update, so this returns false after any
    // upgrade, even on the first launch of the new version.
    return pInfo.firstInstallTime == pInfo.lastUpdateTime
}
