package com.yy.mobile.pluginstartlive.media.liveparam

/**
 * Registered for INormalLiveParamsManager by the Darts factory; on the PC the normal live params
 * come from LiveParamManager.
 */
class PCNormalLiveParamsManager : INormalLiveParamsManager
