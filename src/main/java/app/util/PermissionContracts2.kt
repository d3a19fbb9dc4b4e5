/*
 * Factories for permission-request contracts typed from a string set to a string set; one returns
 * PermissionRequestContract through an unchecked cast, the other PermissionsIntentLegacy, and
 * @JvmOverloads lets Java callers omit the style name.
 */
package app.util

object PermissionContracts2 {
    @JvmOverloads
    fun createRequestPermissionResultContract(styleName: String = ""): ActivityResultContractBase<Set<String>, Set<String>> {
        @Suppress("UNCHECKED_CAST")
        return PermissionRequestContract(styleName) as ActivityResultContractBase<Set<String>, Set<String>>
    }

    @JvmOverloads
    fun createRequestPermissionResultContractLegacy(stylename: String = ""): ActivityResultContractBase<Set<String>, Set<String>> {
        return PermissionsIntentLegacy(stylename)
    }
}
