package d;

/**
 * The player settings.
 */
public interface a_2 {
}
