package com.lorvibex.data.utils
