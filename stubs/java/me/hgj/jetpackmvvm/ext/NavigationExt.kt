// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), which no registry serves: the members this app calls.
@file:JvmName("NavigationExtKt")

package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the host this fragment is in. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/** Navigates by action or destination id, with optional arguments. */
@JvmOverloads
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) = navigate(resId, bundle)
