// Stand-in for the host app's PK scene settings.
package com.yy.mobile.liveapi.pk

class PkScenenConfig
