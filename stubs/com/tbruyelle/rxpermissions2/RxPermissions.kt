// Small working replacement for RxPermissions (com.github.tbruyelle:rxpermissions), which is not served here; only the members this app calls.
package com.tbruyelle.rxpermissions2

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable

/**
 * Granted permissions answer at once; the others are asked of Android through a headless fragment
 * and answered when the user has chosen.
 */
class RxPermissions private constructor(private val context: Context, private val fragmentManager: FragmentManager) {
    constructor(activity: FragmentActivity) : this(activity, activity.supportFragmentManager)

    constructor(fragment: Fragment) : this(fragment.requireContext(), fragment.childFragmentManager)

    fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> =
        requestEach(*permissions).all { it.granted }.toObservable()

    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.create { emitter ->
        val asked = permissions.filterNot { isGranted(it) }
        // Permissions already granted are emitted first, so the order can differ from the
        // arguments, which RxPermissions keeps.
        permissions.filter { isGranted(it) }.forEach { emitter.onNext(Permission(it, true)) }
        if (asked.isEmpty()) {
            emitter.onComplete()
            return@create
        }
        val fragment = RxPermissionsFragment()
        fragment.onResult = { names, results ->
            names.forEachIndexed { i, name ->
                emitter.onNext(Permission(name, results[i] == PackageManager.PERMISSION_GRANTED))
            }
            emitter.onComplete()
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fragmentManager.beginTransaction().add(fragment, null).commitNow()
        fragment.requestPermissions(asked.toTypedArray(), 42)
    }
}

/**
 * Has no rationale flag, unlike RxPermissions' Permission, which also tells whether a rationale
 * should be shown.
 */
class Permission(val name: String, val granted: Boolean)

class RxPermissionsFragment : Fragment() {
    var onResult: ((Array<String>, IntArray) -> Unit)? = null

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        onResult?.invoke(permissions, grantResults)
    }
}
