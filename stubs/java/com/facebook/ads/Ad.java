// Stand-in for the Audience Network ad SDK (not served here): it serves no ads.
package com.facebook.ads;

public interface Ad {
}
