/*
 * Answers whether a text group is in the fixed list of groups that have translations.
 */
package com.rensalix.text;

import java.util.List;

/**
 * The text groups that have translations.
 */
public final class ResourceKeys {

  private final List<String> groups;

  public ResourceKeys(final List<String> groups) {
    this.groups = groups;
  }

  public boolean contains(final String group) {
    // Matches by equals, walking the list one entry at a time.
    return groups.contains(group);
  }
}
