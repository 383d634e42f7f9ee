package com.lorvibex.data.repository
