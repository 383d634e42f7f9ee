/*
 * Runs one of seven actions chosen by the selector. In most of them, target is cast to a type
 * fixed by that selector and passed to a static method. Selector 5 returns a disk cache kept in
 * q_2.b and builds it on first use. Every selector other than 0 to 5 parses the Content-Type value
 * read from a u4.a_2 target into a MediaType. A target of the wrong type for its selector fails
 * with ClassCastException.
 */
package com.lorvibex.aigentrecommendation.service;

import Ee.E_2;

import Gd.k_2;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorvibex.fragments.menu.compose.list.MyPageListKt;
import com.lorvibex.presentation.freemium.comic.FreemiumComicsFragment;
import com.lorvibex.presentation.maintenance.MaintenanceActivity;
import com.lorvibex.presentation.store.search.StoreSearchActivity;

import java.io.File;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coil.ImageLoader;

import o4.e_2;

import okhttp3.MediaType;

import z4.i_2;
import z4.q_2;

public final class ServiceFunctionDispatcher implements Function0 {
  public ServiceFunctionDispatcher(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  public final int selector;

  public final Object target;

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:return AigentRecommendationServiceImpl.provideApi((zb.Lazy) target);
      case 1:return MyPageListKt.onTicketItemHistoryClicked((Function1) target);
      case 2:return FreemiumComicsFragment.readRevenueType((com.lorvibex.presentation.freemium.comic.FreemiumComicsFragment) target);
      case 3:return MaintenanceActivity.provideViewModelFactory((com.lorvibex.presentation.maintenance.MaintenanceActivity) target);
      case 4:return StoreSearchActivity.resolveViewModelFactory((com.lorvibex.presentation.store.search.StoreSearchActivity) target);
      case 5:{
        // Selector 5 requires target to be a ImageLoader.Builder. Only its context is read here.
        ImageLoader.Builder builder = (ImageLoader.Builder) target;
        q_2 holder = q_2.a;
        Context context = builder.a;
        e_2 diskCache;
        // Lazily creates the shared disk cache once, under the holder's lock
        synchronized (holder) {
          diskCache = q_2.b;
          if (diskCache == null) {
            o4.a_2.a_3 diskCacheBuilder = new o4.a_2.a_3();
            Bitmap.Config bitmapConfig = i_2.a;
            File cacheDir = context.getCacheDir();
            // getCacheDir can return null, and the cache file has no directory to go in without
            // it, so this path throws IllegalStateException instead.
            if (cacheDir == null) {
              throw new IllegalStateException("cacheDir == null");
            }
            cacheDir.mkdirs();
            File file = k_2.i(cacheDir, "image_cache");
            String pathValue = E_2.b;
            diskCacheBuilder.a = E_2.a_2.b(file);
            diskCache = diskCacheBuilder.a();
            // The cache is stored in q_2.b while the lock is held, so later calls reach the null
            // check, find the value already set and return it.
            q_2.b = diskCache;
          }
        }
        return diskCache;
      }
      default:
      {
        String contentType = ((u4.a_2) target).f.b("Content-Type");
        MediaType mediaType;
        // A missing header yields null rather than an exception, and a present value is parsed by
        // MediaType.a_2.b.
        if (contentType != null) {
          Pattern pattern = MediaType.d;
          mediaType = MediaType.a_2.b(contentType);
        } else {
          mediaType = null;
        }
        return mediaType;
      }
    }
  }

}
