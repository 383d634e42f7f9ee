package com.lorvibex.aigentrecommendation.api

// Request tag that makes CacheInterceptor cache the response.
internal object ResponseCacheEnabledTag
