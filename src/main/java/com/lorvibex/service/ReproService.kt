package com.lorvibex.service

import io.repro.android.Repro

class ReproService: com.lorvibex.domain.service.ReproService {
    override fun log(userId: String) {
        // Passes the ID to Repro as given, with no checks or trimming here.
        Repro.setUserID(userId)
    }
}
