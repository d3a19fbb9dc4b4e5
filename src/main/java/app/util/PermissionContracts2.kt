package app.util

object PermissionContracts2 {
    @JvmOverloads
    fun createRequestPermissionResultContract(styleName: String = ""): ActivityResultContractBase<Set<String>, Set<String>> {
        return PermissionRequestContract(styleName)
    }

    @JvmOverloads
    fun createRequestPermissionResultContractLegacy(stylename: String = ""): ActivityResultContractBase<Set<String>, Set<String>> {
        return PermissionsIntentLegacy(stylename)
    }
}
