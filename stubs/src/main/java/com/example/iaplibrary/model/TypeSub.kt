// Stand-in for the billing library's offer kind (not served).
package com.example.iaplibrary.model

enum class TypeSub { Base, Sale }
