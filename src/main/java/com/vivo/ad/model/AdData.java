/*
 * Reads each field by key from the map it is given, which it keeps as is rather than copying. A
 * missing key gives null, and getCountdown throws NumberFormatException on a missing or
 * non-numeric value.
 */
package com.vivo.ad.model;

import java.util.Map;

/**
 * An ad as the ad server serves it; its countdown is in seconds.
 */
public final class AdData
{
  private final Map<String, String> ad;
  
  public AdData(Map<String, String> ad)
  {
    this.ad = ad;
  }
  
  public String getAdId()
  {
    return this.ad.get("id");
  }
  
  public String getTitle()
  {
    return this.ad.get("title");
  }
  
  public String getUrl()
  {
    return this.ad.get("url");
  }
  
  public String getLogo()
  {
    return this.ad.get("logo");
  }
  
  public int getCountdown()
  {
    return Integer.parseInt(this.ad.get("countdown"));
  }
}
