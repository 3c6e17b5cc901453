package unnamed.appcomposeutils

/** kotlin.text.Regex under MarkdownParser's name; every call goes to [regex]. */
class RegexPattern(pattern: String) {
    @JvmField val regex = Regex(pattern)

    fun matches(input: CharSequence): Boolean = regex.matches(input)

    fun matchEntire(input: CharSequence): Coordinator? = regex.matchEntire(input)?.let { Coordinator(it) }
}

/** kotlin.text.MatchResult under MarkdownParser's name. */
class Coordinator(@JvmField val result: MatchResult) {
    fun groupValues(): GroupList = GroupList(result.groupValues)
}

/** A MatchResult's group values (a List of String) under MarkdownParser's name. */
class GroupList(values: List<String>) : List<String> by values
