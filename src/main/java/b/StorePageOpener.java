package b;

/**
 * The action StartupAction runs after posting its event.
 */
public interface StorePageOpener {

  void openStorePage();
}
