package net.daum.android.dictionary.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData

object NetworkConnectionService {

    /**
     * init() must run before the first observer becomes active, or the lateinit fields throw.
     */
    object NetworkLiveData : LiveData<Boolean>() {
        private lateinit var application: Application
        private lateinit var networkRequest: NetworkRequest
        // The one callback registered, on the first activation after init; it stays registered.
        private var networkCallback: ConnectivityManager.NetworkCallback? = null

        fun init(application: Application) {
            this.application = application
            this.networkCallback = null
            this.networkRequest = NetworkRequest.Builder().apply {
                // Two transport types mean a network with either cellular or Wi-Fi matches.
                addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            }.build()
        }

        override fun onActive() {
            super.onActive()
            getDetails()
        }

        fun getDetails() {
            if (networkCallback != null) return
            val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            connectivityManager.registerNetworkCallback(
                networkRequest,
                object : ConnectivityManager.NetworkCallback() {
                    // Matching networks that are up. Only this callback touches it, and its calls
                    // arrive one at a time on the connectivity thread.
                    private val availableNetworks = HashSet<Network>()

                    // Network is available for use
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        availableNetworks.add(network)
                        // postValue because network callbacks are not delivered on the main
                        // thread.
                        postValue(true)
                    }

                    override fun onUnavailable() {
                        super.onUnavailable()
                        postValue(false)
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        // Still connected while another matching network is up.
                        availableNetworks.remove(network)
                        postValue(availableNetworks.isNotEmpty())
                    }
                }.also { networkCallback = it })
        }
    }
}
