/*
 * Loads a URL, resource id or other model into an ImageView through Glide, either as is,
 * circle-cropped, or center-cropped with rounded corners. Every helper builds one request from
 * Glide.with(context) and finishes it with into(imageView). The nested transformation first crops
 * to the target size, then redraws the result through a rounded-rectangle shader.
 */
package com.talritor.connectator.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, int drawableId, ImageView imageView) {
        Glide.with(context).load(drawableId).into(imageView);
    }

    public static void loadCircleBitmap(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new CircleCrop()).into(imageView);
    }

    public static void loadCircleBitmap(Context context, Object url,int length, ImageView imageView) {
        // override(length) asks Glide for a length by length result, so the circle is cut from a
        // square of that size.
        Glide.with(context).load(url).override(length).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new CircleCrop()).into(imageView);
    }

    public static void loadBitmap(Context context, Object url, float dp, ImageView imageView) {
        // The dp argument reaches the transformation unchanged and is used as a radius in bitmap
        // pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(dp));
        Glide.with(context).load(url).apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    public static class CenterCropRoundCornerTransform extends BitmapTransformation {
        private float radius = 0f;

        public CenterCropRoundCornerTransform(float radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Cropping first means the corners are rounded on the final outWidth by outHeight
            // bitmap, not on the source.
            return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            // ARGB_4444 carries an alpha channel, so pixels outside the rounded rectangle can be
            // transparent.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The CLAMP shader maps source pixels one to one onto the canvas, so drawRoundRect
            // copies the image only inside the rounded shape.
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);

            return result;
        }

        public String getId() {
            // The radius is rounded into the id, so 8.4 and 8.0 share the suffix "8".
            return getClass().getName() + Math.round(radius);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }
}
