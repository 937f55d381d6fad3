/*
 * Code and message are fixed at construction, while requestId starts null and is set afterwards. A
 * code comes either from the ad server's refusal or from the two constants here, for example
 * NET_ERROR when a logo fetch fails.
 */
package com.vivo.ad.model;

/**
 * Why there is no ad or logo: the ad server's code and message, or one of these.
 */
public final class AdError
{
  public static final int NET_ERROR = 1;
  public static final int TIMEOUT = 2;
  
  private final int errorCode;
  private final String errorMsg;
  private String requestId;
  
  public AdError(int errorCode, String errorMsg)
  {
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
  }
  
  public int getErrorCode()
  {
    return this.errorCode;
  }
  
  public String getErrorMsg()
  {
    return this.errorMsg;
  }
  
  public String getRequestId()
  {
    return this.requestId;
  }
  
  public void setRequestId(String requestId)
  {
    this.requestId = requestId;
  }
}
