/*
 * Registers an OkHttp-based loader with Glide so GlideUrl image requests go through an OkHttp
 * client that runs ProgressInterceptor and an additional interceptor. registry.replace swaps
 * Glide's default GlideUrl-to-InputStream loader for OkHttpModelLoader, whose fetchers use this
 * client.
 */
package com.talvavan.lingjidashi.base.lib.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class OkHttpGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Application interceptors run in the order added, so ProgressInterceptor is outermost and
        // receives the response after the second interceptor has handled it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor())  //将progress拦截器加进去
                .addInterceptor(standin.StandInHosts.interceptor())
                .build();
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpModelLoader.Factory(client));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return super.isManifestParsingEnabled();
    }
}
