package tree

/** A node of a tree, with its child nodes. */
class TreeNode(val children: List<TreeNode> = emptyList())
