/*
 * Kotlin extension helpers shared by the quiz screens: resource lookups, conversions among dp, sp
 * and pixels, package version and metadata reads, toasts, visibility and view-binding delegates.
 * The Int variants of the conversions truncate toward zero, while the Float variants keep the
 * fraction.
 */
package com.selvotra.tiku.base

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Uses system display metrics read once, so conversions ignore any per-context configuration.
 */
private val metrics: DisplayMetrics = Resources.getSystem().displayMetrics

/**
 * Resolves the color against the context's theme.
 */
fun Context.colorValue(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.drawableValue(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun Context.getAndroidId(): String {
    return Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

val Float.dp
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)

/**
 * At density 2.75, 10.dp gives 27.5, which is returned as 27.
 */
val Int.dp
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), metrics).toInt()

@Throws(PackageManager.NameNotFoundException::class)
fun Context.getMetaOfApplication(name: String): String {
    val appInfo = this.packageManager.getApplicationInfo(
        this.packageName,
        PackageManager.GET_META_DATA
    )
    // Reads a String meta-data entry that the manifest declares under the application element.
    val value = appInfo.metaData.getString(name)
    // A missing key yields an empty string.
    return value ?: ""
}

/**
 * Divides by density: 100 px at density 2.0 gives 50, and any Number is accepted through toFloat.
 */
val Number.px2dp
    get() = (this.toFloat() / metrics.density).toInt()
/**
 * Uses scaledDensity, so the result follows the user's font scale.
 */
val Number.px2sp
    get() = (this.toFloat() / metrics.scaledDensity).toInt()

val Float.sp
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, metrics)

val Int.sp
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), metrics).toInt()

/**
 * Converting the long code to Int keeps its low 32 bits, the plain versionCode, which is returned
 * as text.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getVersionCode(): String = PackageInfoCompat.getLongVersionCode(
    this.packageManager.getPackageInfo(this.packageName, 0)
)
    .toInt()
    .toString()

@Throws(PackageManager.NameNotFoundException::class)
fun Context.getVersionName(): String {
    val packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
    // A package without a versionName yields an empty string.
    return packageInfo.versionName ?: ""
}

/**
 * Passing false shows the view again.
 */
fun View.hide(hide: Boolean) {
    // GONE also frees the view's layout space.
    this.visibility = if (hide) View.GONE else View.VISIBLE
}

fun Context.stringValue(@StringRes stringRes: Int): String {
    return resources.getString(stringRes)
}

fun Context.toast(message: String?) {
    // Null, empty or whitespace-only messages show nothing.
    if (message.isNullOrBlank()) return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Takes the generated bind function, which receives the fragment's root view.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * The lambda must be crossinline because it runs inside lazy's initializer rather than at the call
 * site.
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(crossinline bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The binding is inflated and set as the content view only on first read, so it must be
        // accessed before the views are used; SYNCHRONIZED allows just one inflation across
        // threads.
        bindingInflater.invoke(layoutInflater).also { setContentView(it.root) }
    }

val Number.px: Number
    get() = this
