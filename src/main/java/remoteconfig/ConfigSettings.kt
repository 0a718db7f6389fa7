package remoteconfig

/** How often Remote Config may fetch from its backend. */
class ConfigSettings(builder: Builder) {
    val minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds

    class Builder {
        var minimumFetchIntervalInSeconds = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
    }
}
