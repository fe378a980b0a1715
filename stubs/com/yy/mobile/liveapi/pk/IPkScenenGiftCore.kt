// Stand-in for the host app's PK-scene gift core type, under which the Darts factory registers the module's core.
package com.yy.mobile.liveapi.pk

interface IPkScenenGiftCore
