package app.hilt2;

/**
 * Marker type that fragments pass to resolveComponent to find their component.
 */
public interface HiltGeneratedComponent {
}
