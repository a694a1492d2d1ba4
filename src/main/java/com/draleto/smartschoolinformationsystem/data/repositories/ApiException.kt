/*
 * Represents a failed API request as an IOException carrying the given message.
 */
package com.draleto.smartschoolinformationsystem.data.repositories

import java.io.IOException

class ApiException (message : String):IOException(message)
