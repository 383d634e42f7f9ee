package com.lorvibex.presentation.store.migration
