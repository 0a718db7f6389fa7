package listener

/**
 * Callbacks a fragment offers its host.
 */
interface CallbackHost {
    interface FragmentCallbacks {
        /** The story shown changed to storyId. */
        fun onStoryChanged(storyId: String?)

        /** The page finished loading. */
        fun onPageLoaded()
    }
}
