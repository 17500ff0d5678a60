/*
 * Mutable wrapper that pairs a monitor string with one ReloadResource; its multi-line toString
 * embeds the reload's own single-line form.
 */
package com.lorletro.android.remote.moola.model;

public class ReloadResponse {
  
  private String monitor;
  
  private ReloadResource reload;
  
  @Override
  public String toString()  {
    return "class ReloadResponse {\n" +
      "  monitor: " + monitor + "\n" +
      "  reload: " + reload + "\n" +
      "}\n";
  }

  public String getMonitor()  {
    return monitor;
  }

  /**
   * Returns null until setReload runs.
   */
  public ReloadResource getReload()  {
    return reload;
  }

  public void setMonitor(String monitor)  {
    this.monitor = monitor;
  }

  public void setReload(ReloadResource reload)  {
    this.reload = reload;
  }
}
