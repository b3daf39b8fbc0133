/*
 * Maps a RekeningResponse into the domain Rekening, and a domain Rekening into a RekeningRequest,
 * copying namaBank, noRekening and accountHolder unchanged.
 */
package com.brilelor.pinjam100.data.rekening.remote

import com.brilelor.pinjam100.domain.model.rekening.Rekening

fun RekeningResponse.toDomain(): Rekening {
    return Rekening(
        namaBank = namaBank,
        noRekening = noRekening,
        accountHolder = accountHolder
    )
}

fun Rekening.toRequest(): RekeningRequest {
    return RekeningRequest(
        namaBank = namaBank,
        noRekening = noRekening,
        accountHolder = accountHolder
    )
}
