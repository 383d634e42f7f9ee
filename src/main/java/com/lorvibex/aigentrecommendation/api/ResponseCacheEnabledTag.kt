package com.lorvibex.aigentrecommendation.api

// Request tag that makes CacheInterceptor cache the response.
object ResponseCacheEnabledTag
