// Stand-in for the host app's type under which the Darts factory registers the normal live parameters' manager.
package com.yy.mobile.pluginstartlive.media.liveparam

interface INormalLiveParamsManager
