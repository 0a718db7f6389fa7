package charge

import com.evveza.mobile.app.network.getApiService2
import com.evveza.mobile.model.response.ManhwaResponse
import com.evveza.mobile.napxu.viewmodel.NapxuModel

/** Sends a phone card to top up the account of token: its pin, serial, network and face value. */
@Suppress("UNCHECKED_CAST")
suspend fun submitCard(token: String, pin: String, serial: String, type: String, amount: String): ManhwaResponse<NapxuModel> =
    getApiService2().napThe(token, pin, serial, type, amount) as ManhwaResponse<NapxuModel>
