package markers

/**
 * A marker that extends [Marker].
 */
public interface ExtendedMarker : Marker
