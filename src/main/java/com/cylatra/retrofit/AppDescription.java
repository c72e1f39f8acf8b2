/*
 * One promoted app: an icon path and the package its tap opens.
 */
package com.cylatra.retrofit;

public class AppDescription {
    public String icon;
    public String link;
}
