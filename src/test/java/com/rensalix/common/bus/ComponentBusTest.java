package com.rensalix.common.bus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * A subscriber gets the component held when it subscribes and every later one.
 */
public class ComponentBusTest {

  @Test
  public void subscriberGetsComponentsRegisteredBeforeAndAfter() {
    final ComponentBus<String> bus = new ComponentBus<>();
    final List<String> seen = new ArrayList<>();
    bus.register("first board");
    bus.subscribe(seen::add);
    bus.register("second board");

    assertEquals(Arrays.asList("first board", "second board"), seen);
    assertEquals("second board", bus.get());
  }
}
