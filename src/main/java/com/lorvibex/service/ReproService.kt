package com.lorvibex.service

import io.repro.android.Repro

class ReproService {
    // No domain ReproService interface exists in the tree; nothing calls this besides the DI factory.
    fun log(userId: String) {
        // Passes the ID to Repro as given, with no checks or trimming here.
        Repro.setUserID(userId)
    }
}
