package b;

/**
 * The action StartupAction runs after posting its event.
 */
public interface c_2 {

  void a();
}
