/*
 * Models a permission as a closed set of variants, each reporting a permission string, whether it
 * is necessary and whether it is weak. DefaultPermission returns the string it was given.
 * NotificationPermission always returns one fixed string and keeps a channel.
 */
package app.permission

sealed class Permission {

    abstract fun getPermission(): String
    abstract fun isWeak(): Boolean
    abstract fun isNecessary(): Boolean

    data class DefaultPermission(
        private val permission: String,
        private val necessary: Boolean,
        private val isWeak: Boolean
    ):Permission(){

        override fun getPermission(): String = permission

        override fun isWeak(): Boolean = isWeak

        override fun isNecessary(): Boolean = necessary

    }

    data class NotificationPermission(
        private val necessary: Boolean,
        private val isWeak: Boolean,
        private val channel: String
    ):Permission(){

        private val permission = "example.permission.NOTIFICATION"

        override fun getPermission(): String = permission

        override fun isWeak(): Boolean = isWeak

        override fun isNecessary(): Boolean = necessary

    }

    companion object

}
