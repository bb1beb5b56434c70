package d;

/**
 * The player settings.
 */
public interface PlayerSettings {
}
