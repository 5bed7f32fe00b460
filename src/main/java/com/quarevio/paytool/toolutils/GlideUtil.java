/*
 * Loads an image URL into an ImageView through Glide, either unchanged or cropped to a circle for
 * profile pictures.
 */
package com.quarevio.paytool.toolutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads for plain pictures and round head portraits.
 */
public class GlideUtil {

    public static void loadPhoto(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadPhotoHeader(Context context, String url, ImageView imageView) {
        // circleCropTransform scales and crops the image to fill a circle.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
