package com.lorvibex.bridevel

import Le.D_2
import Pe.f_2
import Pe.y_2
import qe.G_2

interface ApiService {

    @f_2
    suspend fun downloadData(@y_2 url: String): D_2<G_2>

}
