/*
 * Holds the login and register form state: four two-way text fields, two visibility flags, and
 * four derived ObservableInts. Each derived value is built with its text field as a dependency, so
 * a change in the text notifies bound views, which then call get(). The overridden get ignores the
 * stored int and returns View.GONE for empty text and View.VISIBLE otherwise.
 */
package com.evveza.mobile.login.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LoginRegisterViewModel : BaseViewModel() {
    @JvmField var username: StringObservableField = StringObservableField()
    @JvmField var password: StringObservableField = StringObservableField()
    @JvmField var email: StringObservableField = StringObservableField()
    @JvmField var confirmPassword: StringObservableField = StringObservableField()
    lateinit var  confirmPasswordVisible: BooleanObservableField
    lateinit var passwordVisible: BooleanObservableField

    lateinit var userNameVisibility: ObservableInt;
    lateinit var passwordVisibility: ObservableInt;
    lateinit var emailVisibility: ObservableInt;
    lateinit var rePasswordVisibility: ObservableInt;

    /**
     * Kotlin runs initializers in declaration order, so the text fields above already exist when
     * they are passed as dependencies here.
     */
    init {
        confirmPasswordVisible = BooleanObservableField()

        passwordVisible = BooleanObservableField()


        // An empty username gives GONE, and "a" gives VISIBLE.
        userNameVisibility = object : ObservableInt(username) {
            override fun get() : Int{
                return if (username.get().isEmpty()) View.GONE else View.VISIBLE;
            }
        }

        passwordVisibility = object : ObservableInt(password) {
            override fun get() : Int{
                return if (password.get().isEmpty()) View.GONE else View.VISIBLE;
            }
        }

        emailVisibility = object : ObservableInt(email) {
            override fun get() : Int{
                return if (email.get().isEmpty()) View.GONE else View.VISIBLE;
            }
        }

        rePasswordVisibility = object : ObservableInt(confirmPassword) {
            override fun get() : Int{
                return if (confirmPassword.get().isEmpty()) View.GONE else View.VISIBLE;
            }
        }

    }

}
