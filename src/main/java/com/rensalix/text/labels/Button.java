package com.rensalix.text.labels;

/**
 * Button labels; toString gives the English text shown on the button.
 */
public enum Button {
  UNDO("Undo"),
  MENU("Menu"),
  REFRESH("Refresh"),
  DAY_MODE("Day Mode"),
  NIGHT_MODE("Night Mode"),
  SURRENDER("Surrender"),
  VOLUME_OFF("Volume Off"),
  VOLUME_ON("Volume On"),
  CLOSE("Close"),
  TROPHY("Trophies"),
  RATE("Rate"),
  REPEATS("Repeat"),
  BACK("Back");

  private final String label;

  Button(final String label) {
    this.label = label;
  }

  @Override
  public String toString() {
    return label;
  }
}
