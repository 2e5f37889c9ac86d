// Stand-in for the youth Banner library's OnBannerListener (not served by any registry): tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
