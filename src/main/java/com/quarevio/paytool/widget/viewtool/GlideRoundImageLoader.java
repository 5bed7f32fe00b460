/*
 * Loads each banner image through Glide: options crop it to fill the view, then round the corners
 * by 8 dp turned into pixels for this screen.
 */
package com.quarevio.paytool.widget.viewtool;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quarevio.paytool.toolutils.BaseUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: Glide, cropped to fill, with 8dp rounded corners.
 */
public class GlideRoundImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Cropping comes first so the rounding is cut into the final frame rather than trimmed
        // away.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(BaseUtil.dip2px(context, 8)));
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
