// Stand-in for RichText's OnImageClickListener (not served by any registry): hears a tap on an image of the rich text.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {

    void imageClicked(List<String> imageUrls, int position);
}
