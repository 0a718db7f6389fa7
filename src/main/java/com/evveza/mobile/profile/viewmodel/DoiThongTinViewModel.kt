/*
 * Holds the profile-editing form as observable fields that layouts bind to: eight text fields for
 * account details and passwords, three boolean error flags, and four derived visibility values.
 * Each visibility value watches one text field and reports GONE while that field is empty and
 * VISIBLE once it has any text. Because each ObservableInt is built with its watched field as a
 * dependency, a change to that field notifies bindings to call get() again.
 */
package com.evveza.mobile.profile.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class DoiThongTinViewModel : BaseViewModel() {
    // 基本信息
    var username = StringObservableField()
    @JvmField var phone = StringObservableField()
    @JvmField var email = StringObservableField()
    @JvmField var address = StringObservableField()
    @JvmField var password = StringObservableField()
    @JvmField var newPassword = StringObservableField()
    @JvmField var confirmPassword = StringObservableField()
    @JvmField var nickname = StringObservableField()

    // 错误状态
    @JvmField var nameError = BooleanObservableField()
    @JvmField var phoneError = BooleanObservableField()
    @JvmField var passwordError = BooleanObservableField()

    // 错误提示显示状态
    @JvmField var nameErrorVisibility =  object : ObservableInt(username) {
        override fun get(): Int {
            return if (username.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
    @JvmField var phoneErrorVisibility =  object : ObservableInt(email) {
        override fun get(): Int {
            return if (email.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    @JvmField var addressErrorVisibility =  object : ObservableInt(address) {
        override fun get(): Int {
            return if (address.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
    @JvmField var passwordErrorVisibility =  object : ObservableInt(password) {
        override fun get(): Int {
            return if (password.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }


}
