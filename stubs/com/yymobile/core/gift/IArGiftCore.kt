// Stand-in for the host app's AR gift core type, under which the Darts factory registers the module's core.
package com.yymobile.core.gift

interface IArGiftCore
