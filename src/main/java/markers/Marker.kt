package markers

/**
 * A marker interface without members.
 */
public interface Marker
