package com.yy.mobile.pluginstartlive.media.liveparam

/**
 * Registered for INormalLiveParamsManager by the Darts factory.
 */
class PCNormalLiveParamsManager : INormalLiveParamsManager
